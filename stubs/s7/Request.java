// Stand-in for the unidentified library request type (`s7.Request`) that the own app/pipeline classes wrap and chain:
// a unit of work run by execute().
package s7;

public abstract class Request {
    public abstract void execute() throws Throwable;
}
