/*
 * Lets a three-argument Func3 be called through the varargs FuncN interface. Any argument count
 * other than three throws IllegalArgumentException before apply runs.
 */
package app.functional;

public final class Func3Wrapper implements FuncN<Object> {

    public final Func3 function;

    public Func3Wrapper(Func3 function) {
        this.function = function;
    }

    @Override
    public final Object call(Object... args) {
        if (args.length != 3)
            throw new IllegalArgumentException("Func3 expecting 3 arguments.");
        return function.apply(args[0], args[1], args[2]);
    }
}
