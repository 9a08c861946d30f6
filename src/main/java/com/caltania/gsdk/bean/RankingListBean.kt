package com.caltania.gsdk.bean

/*
rankingType排行榜类型
*/
data class RankingListBean(
		var rankingType:Int
)
