/*
 * Stand-in for the Google sign-in service (not served here). It holds the options; no account
 * is ever signed in on this machine.
 */
package com.valvorix.stubs.signin

class SignInClient(val options: SignInOptions)


