/*
 * Stream event for the end of a document, printed as a fixed marker.
 */
package com.sun.xml.fastinfoset.stax.events;

import javax.xml.stream.events.EndDocument;

public class EndDocumentEvent extends EventBase implements EndDocument {
    @Override
    public final String toString() {
        return "<? EndDocument ?>";
    }
}
