{"views":[
{"name": "item_t", "type": "Panel", "parent": "", "left": 8, "top": 8, "width": 40, "height": 40},
{"name": "item_file", "type": "Label", "parent": "", "left": 56, "top": 6, "width": 120, "height": 20, "textSize": 14, "textColor": -14774017},
{"name": "item_date", "type": "Label", "parent": "", "left": 210, "top": 6, "width": 100, "height": 20, "textSize": 12, "textColor": -7829368},
{"name": "item_title", "type": "Label", "parent": "", "left": 56, "top": 30, "width": 254, "height": 40, "textSize": 14, "textColor": -16777216},
{"name": "deleteb", "type": "Button", "parent": "", "left": 250, "top": 30, "width": 60, "height": 36, "text": "删除", "color": -65536, "textColor": -1}
]}
