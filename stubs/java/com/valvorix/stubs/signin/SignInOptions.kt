/*
 * Stand-in for the Google sign-in service (not served here): the options a sign-in client is built with.
 */
package com.valvorix.stubs.signin

class SignInOptions
