/*
 * Dagger entry point that injects a WatchDataService's fields.
 */
package a24me.veltaza.services;

public interface ServiceInjector {
  void injectWatchDataService(WatchDataService watchDataService);
}
