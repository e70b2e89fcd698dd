@file:JvmName("LoginSignInFragmentKt")

package com.norvirix.yoomwi.ui.fragments.login

const val TAG = "LoginSignIn"
const val LOGIN_REQUEST_CODE = 120
