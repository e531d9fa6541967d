/*
 * Empty open base class that every collections use case shown here extends.
 */
package org.vp.android.apps.search.domain

open class BaseUseCase
