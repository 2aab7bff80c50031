/*
 * Hilt_MainActivity casts its component to this type to inject MainActivity.
 */
package ai.pencil.sketch.photo.pencilsketch.app.presentation;

public interface MainActivity_GeneratedInjector
{
	void injectMainActivity(MainActivity mainActivity);
}
