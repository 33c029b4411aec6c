/*
 * Abstract base whose subclasses implement bind() to attach their bindings.
 */
package app.ui.binding;

public abstract class BaseBinding {

    public abstract void bind();
}
