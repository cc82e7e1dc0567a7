package com.ixrara.kage

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/**
 * Inflates the subclass's content view and binds its toolbar before the subclass's onCreate body
 * runs.
 */
abstract class BaseActivity : AppCompatActivity() {

    lateinit var toolbar: Toolbar

    protected abstract fun bindToolbar()

    protected abstract fun inflateContentView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflateContentView()
        bindToolbar()
    }
}
