// Stand-in for Cardinal Components' EntityComponentFactory: makes a component for an entity.
package org.ladysnake.cca.api.v3.entity;

import org.ladysnake.cca.api.v3.component.Component;

import net.minecraft.class_1297;

@FunctionalInterface
public interface EntityComponentFactory<C extends Component, E extends class_1297> {
    C createForEntity(E entity);
}
