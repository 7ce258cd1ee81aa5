{"views":[
{"name": "item_t", "type": "ImageView", "parent": "", "left": 8, "top": 8, "width": 90, "height": 90},
{"name": "item_title", "type": "Label", "parent": "", "left": 106, "top": 6, "width": 206, "height": 24, "textSize": 16, "textColor": -16777216},
{"name": "item_price1", "type": "Label", "parent": "", "left": 106, "top": 32, "width": 206, "height": 20, "textSize": 13, "textColor": -65536},
{"name": "item_price2", "type": "Label", "parent": "", "left": 106, "top": 54, "width": 206, "height": 20, "textSize": 13, "textColor": -65536},
{"name": "item_date", "type": "Label", "parent": "", "left": 106, "top": 78, "width": 206, "height": 20, "textSize": 12, "textColor": -7829368},
{"name": "deleteb", "type": "Button", "parent": "", "left": 250, "top": 30, "width": 60, "height": 40, "text": "删除", "color": -65536, "textColor": -1}
]}
