/*
 * Makes a component, given the container that asked for it.
 */
package components;

public interface Factory {
    Object getComponents(Container c);
}
