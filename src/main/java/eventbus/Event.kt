package eventbus

/** Marks a type as something the app posts on its event bus. */
interface Event
