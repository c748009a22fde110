/*
 * A String-keyed map of values, the form every toMustache conversion here produces.
 */
package br.com.solmerix.way.core.tmpl.mustache;

import java.util.Map;

public interface MustacheObject extends Map<String, Object> {}
