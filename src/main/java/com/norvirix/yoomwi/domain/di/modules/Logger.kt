/*
 * Dagger qualifier that tells apart bindings of the same type.
 */
package com.norvirix.yoomwi.domain.di.modules

import javax.inject.Qualifier

@Qualifier
annotation class Logger
