/*
 * Turns one request into another using settings; ChainedRequest applies these in sequence.
 */
package app.pipeline;

import o7.Settings;
import s7.Request;

public interface Stage {
    Request process(Request wrapped, Settings settings);
}
