/*
 * Declares the method the fragment's component implements to inject an AgendaDialogFragment's
 * fields.
 */
package a24me.veltaza.mvvm.view.fragments.dialogs;

public interface AgendaDialogFragment_GeneratedInjector {
  void injectAgendaDialogFragment(AgendaDialogFragment agendaDialogFragment);
}
