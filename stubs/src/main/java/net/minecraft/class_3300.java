// Stand-in for Minecraft's ResourceManager (yarn net.minecraft.resource.ResourceManager).
package net.minecraft;

import java.util.Map;
import java.util.function.Predicate;

@FunctionalInterface
public interface class_3300 {
    // findResources: the files under startingPath in every namespace whose id the predicate takes
    Map<class_2960, class_3298> method_14488(String startingPath, Predicate<class_2960> allowedPathPredicate);
}
