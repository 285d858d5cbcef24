/*
 * Builds a request once, at construction, by passing it through the given stages with shared
 * settings, then runs the resulting request on execute.
 */
package app.pipeline;

import o7.Settings;
import s7.Request;

public class ChainedRequest extends Request {
    private final Request wrapped;

    public ChainedRequest(Request wrapped, Iterable<Stage> stages, Settings settings) {
        this.wrapped = chain(wrapped, stages, settings);
    }

    private static Request chain(Request wrapped, Iterable<Stage> stages, Settings settings) {
        Request result = wrapped;
        // With stages A then B, the result is B.process(A.process(wrapped)); an empty iterable
        // leaves the request unchanged.
        for (Stage stage : stages) result = stage.process(result, settings);
        return result;
    }

    @Override
    public void execute() throws Throwable {
        wrapped.execute();
    }
}
