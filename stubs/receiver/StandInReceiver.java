/*
 * Stand-in for a receiver device, which this project doesn't rebuild: it connects to the app's
 * TCPService, announces its name, answers each request for a link (code 1) with code 1, and prints
 * every line it receives. Lines are DeviceReports: "version-->timestamp-->name-->code[-->payload]".
 *
 * Run against a running app: java -cp target/classes receiver.StandInReceiver <host> <port> <name>
 */
package receiver;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class StandInReceiver implements Closeable {
  private final Socket socket;
  private final String name;
  /** Every line received, in order. */
  public final BlockingQueue<String> received = new LinkedBlockingQueue<>();

  /** Connects and announces the name. */
  public StandInReceiver(String host, int port, String name) throws IOException {
    this.socket = new Socket(host, port);
    this.name = name;
    send(0);
  }

  private synchronized void send(int code) throws IOException {
    OutputStream out = socket.getOutputStream();
    String line = "1-->" + System.currentTimeMillis() + "-->" + name + "-->" + code + "\n";
    out.write(line.getBytes(StandardCharsets.UTF_8));
    out.flush();
  }

  /** Reads until the link closes. */
  public void listen() {
    try (BufferedReader in = new BufferedReader(
        new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8))) {
      for (String line = in.readLine(); line != null; line = in.readLine()) {
        System.out.println(name + " received: " + line);
        received.add(line);
        String[] parts = line.split("-->");
        if (parts.length > 3 && parts[3].equals("1")) {
          send(1);
        }
      }
    } catch (IOException e) {
      System.out.println(name + ": link closed");
    }
  }

  /** Listens on a background thread. */
  public StandInReceiver start() {
    Thread thread = new Thread(this::listen, "StandInReceiver " + name);
    thread.setDaemon(true);
    thread.start();
    return this;
  }

  @Override
  public void close() throws IOException {
    socket.close();
  }

  public static void main(String[] args) throws IOException {
    new StandInReceiver(args[0], Integer.parseInt(args[1]), args[2]).listen();
  }
}
