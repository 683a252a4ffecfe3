// Stand-in for Cardinal Components' AutoSyncedComponent: a component the server syncs to clients.
package org.ladysnake.cca.api.v3.component.sync;

import org.ladysnake.cca.api.v3.component.Component;

public interface AutoSyncedComponent extends Component {
}
