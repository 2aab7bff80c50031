// Stand-in for hilt-navigation-compose: the view model is scoped to the current store owner
// (the navigation entry) and built by the activity's Hilt factory.
package androidx.hilt.navigation.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
inline fun <reified VM : ViewModel> hiltViewModel(): VM {
    val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner" }
    val activity = LocalContext.current as HasDefaultViewModelProviderFactory
    val extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    // Always the activity's factory; Hilt builds one for a navigation back stack entry owner.
    return viewModel(VM::class, owner, factory = activity.defaultViewModelProviderFactory, extras = extras)
}
