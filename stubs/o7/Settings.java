// Stand-in for the unidentified library type `o7.Settings`, the settings handed to the own app/pipeline stages (used only
// as a parameter type).
package o7;

public class Settings {
}
