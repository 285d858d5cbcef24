package a24me.veltaza;

/**
 * The data binding property ids of the app's @Bindable properties (data binding's generated BR, in its alphabetical
 * order). selected, selectedSubscription and unseenEvents keep the ids that the models and bindings hold as numbers.
 */
public class BR {
  public static final int _all = 0;

  public static final int enabled = 12;

  public static final int selected = 34;

  public static final int selectedSubscription = 35;

  public static final int unseenEvents = 47;

  public static final int visible = 52;
}
