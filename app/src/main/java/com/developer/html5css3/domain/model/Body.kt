package com.developer.html5css3.domain.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Data class ( Entity ) that represents a single main body element ( HTML structure )
 * */
@Entity(tableName = "body")
data class Body(
	@PrimaryKey(autoGenerate = true)
	val id : Int = 0,
	val file : String? = null,
	val name : String? = null,
	val status : Int? = null,
	val parentId : Int? = null
)
