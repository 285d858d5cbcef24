// Stand-in for the unidentified library type `s7.CalendarDataProvider`, the data source handed to the own
// app/pipeline/Interceptor (used only as a parameter type).
package s7;

public class CalendarDataProvider {
}
