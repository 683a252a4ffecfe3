// Stand-in for Cardinal Components' ComponentKey: finds a component on a provider.
package org.ladysnake.cca.api.v3.component;

import net.minecraft.class_2960;

public final class ComponentKey<C extends Component> {
    private final class_2960 id;
    private final Class<C> componentClass;

    ComponentKey(class_2960 id, Class<C> componentClass) {
        this.id = id;
        this.componentClass = componentClass;
    }

    public class_2960 getId() {
        return id;
    }

    public C get(Object provider) {
        Component component = ComponentContainer.of(provider).get(this);
        if (component == null) {
            throw new IllegalStateException("Component " + id + " is not attached to " + provider);
        }
        return componentClass.cast(component);
    }

    // The stand-in game is one process whose client player is the server player itself,
    // so there is no second copy of the component to send the data to.
    public void sync(Object provider) {
    }
}
