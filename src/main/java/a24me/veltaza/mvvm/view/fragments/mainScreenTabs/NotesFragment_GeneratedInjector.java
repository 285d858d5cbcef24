/*
 * Declares the injection hook through which a NotesFragment receives its dependencies.
 */
package a24me.veltaza.mvvm.view.fragments.mainScreenTabs;

public interface NotesFragment_GeneratedInjector {
  void injectNotesFragment(NotesFragment notesFragment);
}
