package com.elmerio.controller.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import databinding.TestBinding

class TestActivity : AppCompatActivity() {

    lateinit var binding: TestBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = TestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btn.setOnClickListener {
            // This sends the whole task to the background without finishing this activity.
            moveTaskToBack(true)
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
