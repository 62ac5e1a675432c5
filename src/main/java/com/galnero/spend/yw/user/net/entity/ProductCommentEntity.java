/*
 * Holds the comment summary for a product or order and extends BaseResponse with itself as the
 * type argument. The totals (TotalNum, Score, Satisfaction, CommentLables) sit beside a list of
 * CommentList entries, and each entry carries avatar, nickname, time, text and image strings.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.util.List;

/**
 * 商品评论与订单评论
 */
public class ProductCommentEntity extends BaseResponse<ProductCommentEntity> {
	private int TotalNum; //评论总数
	/**
	 * Score is a float. Satisfaction is a separate String and is not derived from Score here.
	 */
	private float Score; // 总满意度
	private String Satisfaction;//商品满意度
	private String CommentLables; //评论标签
	/**
	 * The field and the inner class share the name CommentList. Java resolves the name by context:
	 * in a type position it means the class, and in an expression it means this field.
	 */
	private List<CommentList> CommentList;  //评论列表
	
	/**
	 * This is a non-static inner class, so each entry holds a reference to an enclosing
	 * ProductCommentEntity and cannot be created without one.
	 */
	public class CommentList {
		private String HeadImg;
		private String NickName;
		private String CommentTime;
		private String CommentContent;
		private String CommentImg;
		
		public String getHeadImg() {
			return HeadImg;
		}
		public void setHeadImg(String headImg) {
			HeadImg = headImg;
		}
		public String getNickName() {
			return NickName;
		}
		public void setNickName(String nickName) {
			NickName = nickName;
		}
		public String getCommentTime() {
			return CommentTime;
		}
		public void setCommentTime(String commentTime) {
			CommentTime = commentTime;
		}
		public String getCommentContent() {
			return CommentContent;
		}
		public void setCommentContent(String commentContent) {
			CommentContent = commentContent;
		}
		public String getCommentImg() {
			return CommentImg;
		}
		public void setCommentImg(String commentImg) {
			CommentImg = commentImg;
		}
	}

	public int getTotalNum() {
		return TotalNum;
	}

	public void setTotalNum(int totalNum) {
		TotalNum = totalNum;
	}

	public float getScore() {
		return Score;
	}

	public void setScore(float score) {
		Score = score;
	}

	public String getSatisfaction() {
		return Satisfaction;
	}

	public void setSatisfaction(String satisfaction) {
		Satisfaction = satisfaction;
	}

	public String getCommentLables() {
		return CommentLables;
	}

	public void setCommentLables(String commentLables) {
		CommentLables = commentLables;
	}

	public List<CommentList> getCommentList() {
		return CommentList;
	}

	public void setCommentList(List<CommentList> commentList) {
		CommentList = commentList;
	}

}
