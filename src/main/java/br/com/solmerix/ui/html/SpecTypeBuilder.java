/*
 * Two-stage builder: naming comes first, then the element methods as a List or as varargs, and
 * only then build.
 */
package br.com.solmerix.ui.html;

import java.util.List;

interface SpecTypeBuilder {

  interface SpecTypeBuilderElementMethodList {

    SpecType build();

  }

  interface SpecTypeBuilderNaming {

    SpecTypeBuilderElementMethodList elementMethodList(List<ElementMethod> elementMethodList);

    SpecTypeBuilderElementMethodList elementMethodList(ElementMethod... elements);

  }

  SpecTypeBuilderNaming naming(Naming naming);

}
