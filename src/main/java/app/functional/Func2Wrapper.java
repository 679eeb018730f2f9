/*
 * Lets a two-argument Func2 be called through the varargs FuncN interface: the argument count is
 * checked, then args[0] and args[1] are passed in order.
 */
package app.functional;

public final class Func2Wrapper implements FuncN<Object> {

    public final Func2 function;

    public Func2Wrapper(Func2 function) {
        this.function = function;
    }

    @Override
    public final Object call(Object... args) {
        if (args.length != 2)
            throw new IllegalArgumentException("Func2 expecting 2 arguments.");
        return function.apply(args[0], args[1]);
    }
}
