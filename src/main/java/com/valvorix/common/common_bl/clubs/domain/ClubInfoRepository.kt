package com.valvorix.common.common_bl.clubs.domain

/**
 * The club apps' club information that features share.
 */
interface ClubInfoRepository
