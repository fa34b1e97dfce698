/*
 * Inflates a layout and wires its button to a ClickListener built with this activity and 1.
 */
package com.elmerio.controller.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.listeners.ClickListener
import databinding.TestBinding

class TestActivity : AppCompatActivity() {

    /**
     * Set in onCreate; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: TestBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = TestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btn.setOnClickListener(ClickListener(this, 1))
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
