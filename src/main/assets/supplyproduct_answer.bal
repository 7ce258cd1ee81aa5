{"views":[
{"name": "item_title2", "type": "Label", "parent": "", "left": 10, "top": 6, "width": 290, "height": 26, "textSize": 18, "textColor": -16777216},
{"name": "item_price", "type": "Label", "parent": "", "left": 10, "top": 34, "width": 290, "height": 22, "textSize": 15, "textColor": -65536},
{"name": "item_date2", "type": "Label", "parent": "", "left": 10, "top": 58, "width": 150, "height": 20, "textSize": 12, "textColor": -7829368},
{"name": "item_exptype", "type": "Label", "parent": "", "left": 160, "top": 58, "width": 140, "height": 20, "textSize": 12, "textColor": -7829368},
{"name": "item_address1", "type": "Label", "parent": "", "left": 10, "top": 80, "width": 290, "height": 20, "textSize": 13, "textColor": -16777216},
{"name": "item_address2", "type": "Label", "parent": "", "left": 10, "top": 100, "width": 290, "height": 20, "textSize": 13, "textColor": -16777216},
{"name": "item_content", "type": "EditText", "parent": "", "left": 10, "top": 124, "width": 290, "height": 90, "textSize": 14, "gravity": "TOP"},
{"name": "imageview1", "type": "ImageView", "parent": "", "left": 10, "top": 222, "width": 65, "height": 65},
{"name": "imageview2", "type": "ImageView", "parent": "", "left": 85, "top": 222, "width": 65, "height": 65},
{"name": "imageview3", "type": "ImageView", "parent": "", "left": 160, "top": 222, "width": 65, "height": 65},
{"name": "imageview4", "type": "ImageView", "parent": "", "left": 235, "top": 222, "width": 65, "height": 65}
]}
