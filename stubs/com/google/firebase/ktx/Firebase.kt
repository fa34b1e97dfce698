// Stand-in for com.google.firebase.ktx.Firebase (Firebase KTX entry point, not served here).
package com.google.firebase.ktx

object Firebase
