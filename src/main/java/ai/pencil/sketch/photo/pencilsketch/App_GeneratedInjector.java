/*
 * Empty injector interface for the application, implemented by the singleton component.
 */
package ai.pencil.sketch.photo.pencilsketch;

public interface App_GeneratedInjector {
}
