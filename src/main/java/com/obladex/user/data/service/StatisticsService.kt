/*
 * Declares no endpoints, so a Retrofit instance of it offers no calls.
 */
package com.obladex.user.data.service

interface StatisticsService {
}
