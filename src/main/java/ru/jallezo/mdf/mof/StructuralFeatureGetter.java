/*
 * Looks up an attribute or association end of a MOF class by name, searching the class itself and
 * every transitive supertype. The recursive method first collects the class and its whole
 * supertype hierarchy into a set. It then asks the single-class lookup for each member, and that
 * lookup scans only the class's own contents.
 */
package ru.jallezo.mdf.mof;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import javax.jmi.model.MofClass;
import javax.jmi.model.StructuralFeature;

/**
 * Вспомогательный класс для получения атрибута или таргета ассоциации у класса MOF.
 */
public class StructuralFeatureGetter {
    
    public static StructuralFeature getStructuralFeatureRecursive(MofClass mofClass, String featureName) {
        // The set includes mofClass itself. Because it is a HashSet, the visiting order is
        // unspecified: if the class and a supertype both declare a feature with the same name,
        // either one may be returned.
        Set<MofClass> allClasses = collectAllSuperClasses(mofClass);
        
        for (MofClass currentMofClass : allClasses) {
            StructuralFeature structuralFeature = getStructuralFeature(currentMofClass, featureName);
            if (structuralFeature != null) {
                return structuralFeature;
            }
        }

        // Reached when no class in the hierarchy declares a feature with that name.
        return null;
    }    
    
    @SuppressWarnings("unchecked")
    public static StructuralFeature getStructuralFeature(MofClass mofClass, String featureName) {
        // Only the direct contents are scanned, so inherited features are not seen here. Contents
        // that are not structural features are skipped.
        for (Object content : mofClass.getContents()) {
            if (content instanceof StructuralFeature) {
                StructuralFeature structuralFeature = (StructuralFeature) content;
                
                // The match is exact and case-sensitive, and a null featureName never matches.
                if (structuralFeature.getName().equals(featureName)) {
                    return structuralFeature;
                }
            }
        }

        return null;
    }    
    
    private static Set<MofClass> collectAllSuperClasses(MofClass mofClass) {
        Set<MofClass> allClasses = new HashSet<MofClass>();
        collectAllSuperClasses(allClasses, mofClass);

        return allClasses;
    }    
    
    @SuppressWarnings("unchecked")
    private static void collectAllSuperClasses(Set<MofClass> allClasses, MofClass mofClass) {
        // add returns false for a class that was already visited. This stops the recursion on
        // supertypes reached by more than one path and on cycles.
        if (!allClasses.add(mofClass)) {
            return;
        }

        // getSupertypes returns a raw collection, so the cast here is unchecked.
        for (MofClass superType : (Collection<MofClass>) mofClass.getSupertypes()) {
            collectAllSuperClasses(allClasses, superType);
        }
    }

}
