package br.com.solmerix.ui.html;

import com.squareup.javapoet.ClassName;

/**
 * Staged builder: className, then specClassName, then elementClassName, then build().
 */
interface NamingBuilder {

  NamingBuilderClassName className(ClassName o);

  interface NamingBuilderElementClassName {

    Naming build();

  }

  interface NamingBuilderSpecClassName {

    NamingBuilderElementClassName elementClassName(ClassName o);

  }

  interface NamingBuilderClassName {

    NamingBuilderSpecClassName specClassName(ClassName o);

  }

}
