package ai.pencil.sketch.photo.pencilsketch.core.presentation.navigation;

import ai.pencil.sketch.photo.pencilsketch.core.presentation.navigation.navigationArgument.NavigationArgument;

import android.os.Parcelable;

/**
 * Moves between screens; nextScreen, when given, is popped off the back stack with everything
 * above it.
 */
public interface Navigator {
    void navigate(Screen screen, Screen nextScreen);

    void navigateUp();

    void navigateWithNavigationArgument(Screen screen, NavigationArgument<Object> arguments, Screen nextScreen);

    void navigateWithParcelable(Screen screen, Parcelable arguments, Screen nextScreen);
}
