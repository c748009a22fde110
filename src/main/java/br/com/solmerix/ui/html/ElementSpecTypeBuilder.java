/*
 * Staged builder for ElementSpecType: each step returns the interface for the next, so callers
 * must give className, then the attribute list, before build is reachable.
 */
package br.com.solmerix.ui.html;

import com.squareup.javapoet.ClassName;

import java.util.List;

interface ElementSpecTypeBuilder {

  ElementSpecTypeBuilderClassName className(ClassName className);

  interface ElementSpecTypeBuilderAttributeAnnotationList {

    ElementSpecType build();

  }

  interface ElementSpecTypeBuilderClassName {

    ElementSpecTypeBuilderAttributeAnnotationList attributeAnnotationList(List<AttributeAnnotation> attributeAnnotationList);

    ElementSpecTypeBuilderAttributeAnnotationList attributeAnnotationList(AttributeAnnotation... elements);

  }

}
