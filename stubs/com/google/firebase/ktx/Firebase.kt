// Stand-in for Firebase's Kotlin entry point (no Firebase artifact is served).
package com.google.firebase.ktx

object Firebase
