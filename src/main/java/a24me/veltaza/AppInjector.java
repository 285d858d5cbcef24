package a24me.veltaza;

/**
 * Injects the base application dependencies.
 */
public interface AppInjector {
    void injectApp(VeltaZaApp app);
}
