/*
 * Wraps a list of ArticleBaseModel entries behind a getter and setter; the list starts null.
 */
package com.brarevio.lottery.model;

import java.util.List;

public class MainBallColumnsListModel {
	//参数:pn 当前页/l单页显示数量（0? 全部） -1表示全部
    private List<ArticleBaseModel> list;
	public List<ArticleBaseModel> getList() {
		return list;
	}
	public void setList(List<ArticleBaseModel> list) {
		this.list = list;
	}
}
