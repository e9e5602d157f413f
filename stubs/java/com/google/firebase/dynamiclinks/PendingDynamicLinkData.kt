/*
 * Stand-in for Firebase Dynamic Links (not served here): a resolved dynamic link.
 */
package com.google.firebase.dynamiclinks

import android.net.Uri
import android.os.Bundle

class PendingDynamicLinkData(val link: Uri?, val utmParameters: Bundle)
