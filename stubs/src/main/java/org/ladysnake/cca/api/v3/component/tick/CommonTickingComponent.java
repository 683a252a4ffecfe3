// Stand-in for Cardinal Components' CommonTickingComponent: ticked with its provider; the server's
// tick calls tick().
package org.ladysnake.cca.api.v3.component.tick;

import org.ladysnake.cca.api.v3.component.Component;

public interface CommonTickingComponent extends Component {
    void tick();

    default void serverTick() {
        this.tick();
    }
}
