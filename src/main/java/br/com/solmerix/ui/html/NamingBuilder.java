/*
 * Staged builder for Naming: className, then specClassName, then elementClassName must be given in
 * that order before build is offered.
 */
package br.com.solmerix.ui.html;

import com.squareup.javapoet.ClassName;

interface NamingBuilder {

  NamingBuilderClassName className(ClassName className);

  interface NamingBuilderElementClassName {

    Naming build();

  }

  interface NamingBuilderSpecClassName {

    NamingBuilderElementClassName elementClassName(ClassName elementClassName);

  }

  interface NamingBuilderClassName {

    NamingBuilderSpecClassName specClassName(ClassName specClassName);

  }

}
