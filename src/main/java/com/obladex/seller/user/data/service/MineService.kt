/*
 * Retrofit service interface with no endpoint methods, built by MineModule.
 */
package com.obladex.seller.user.data.service

interface MineService
