package uh

/** The optional sub-component; no injection target in the app reads a member of it. */
interface InjectorComponent {
    interface Factory
}
