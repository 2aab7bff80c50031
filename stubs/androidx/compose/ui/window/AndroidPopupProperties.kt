// Stand-in for Compose's Android popup options; the desktop popup takes the ones it knows.
package androidx.compose.ui.window

enum class SecureFlagPolicy { Inherit, SecureOn, SecureOff }

/**
 * securePolicy, excludeFromSystemGesture and usePlatformDefaultWidth are dropped here; Android
 * applies them.
 */
fun PopupProperties(
    focusable: Boolean,
    dismissOnBackPress: Boolean,
    dismissOnClickOutside: Boolean,
    securePolicy: SecureFlagPolicy,
    excludeFromSystemGesture: Boolean,
    clippingEnabled: Boolean,
    usePlatformDefaultWidth: Boolean,
) = PopupProperties(focusable, dismissOnBackPress, dismissOnClickOutside, clippingEnabled)
