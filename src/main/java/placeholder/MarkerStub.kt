/*
 * Declares an EventListener implementation whose class body is empty.
 */
package placeholder

import app.tracking.EventListener

class MarkerStub : EventListener
