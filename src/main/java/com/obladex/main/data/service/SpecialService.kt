/*
 * Empty Retrofit service interface; it declares no endpoints to call.
 */
package com.obladex.main.data.service

interface SpecialService
